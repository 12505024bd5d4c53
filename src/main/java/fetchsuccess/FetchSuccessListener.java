package fetchsuccess;

import com.google.android.gms.tasks.OnSuccessListener;
import com.tordedor.domain.remoteconfig.GetRemoteConfigUseCase;

/**
 * The remote config fetch succeeded: the use case hands on the config made from the fetched values.
 */
public class FetchSuccessListener implements OnSuccessListener<Void> {

    private final GetRemoteConfigUseCase useCase;

    public FetchSuccessListener(GetRemoteConfigUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(Void result) {
        useCase.onFetched();
    }
}
