package fetchfailure;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnFailureListener;
import com.tordedor.domain.remoteconfig.GetRemoteConfigUseCase;

/**
 * A failure of the use case's Firebase calls; mode 0 is the remote config fetch, whose failure
 * leaves the config to the S3 bucket.
 */
public class FetchFailureListener implements OnFailureListener {

    private final GetRemoteConfigUseCase useCase;
    private final int mode;

    public FetchFailureListener(GetRemoteConfigUseCase useCase, int mode) {
        this.useCase = useCase;
        this.mode = mode;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        if (mode == 0) {
            useCase.onFetchFailed();
        }
    }
}
