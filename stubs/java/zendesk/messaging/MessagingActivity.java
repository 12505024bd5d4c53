// Stand-in for the Zendesk messaging screen (not served by any registry): started with the chat's
// configuration, it shows the bot's name; no chat service is reached and no messages are exchanged.
package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessagingActivity extends Activity {
    public static final String EXTRA_BOT_LABEL = "zendesk.messaging.BOT_LABEL";
    public static final String EXTRA_BOT_AVATAR = "zendesk.messaging.BOT_AVATAR";
    public static final String EXTRA_CONFIGURATIONS = "zendesk.messaging.CONFIGURATIONS";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView label = new TextView(this);
        int labelRes = getIntent().getIntExtra(EXTRA_BOT_LABEL, 0);
        if (labelRes != 0) label.setText(labelRes);
        setContentView(label);
    }

    public static final class Builder {
        private final List<Serializable> engines = new ArrayList<>();
        private int botAvatar;
        private int botLabel;

        public Builder withEngines(Serializable... engines) {
            this.engines.addAll(Arrays.asList(engines));
            return this;
        }

        public Builder withBotAvatarDrawable(int drawableRes) {
            botAvatar = drawableRes;
            return this;
        }

        public Builder withBotLabelStringRes(int stringRes) {
            botLabel = stringRes;
            return this;
        }

        /**
         * The engines from withEngines are left out of the intent, so none runs; the Zendesk
         * builder hands its engines to the messaging screen, which runs the conversation through
         * them.
         */
        public Intent intent(Context context, Serializable... configurations) {
            return new Intent(context, MessagingActivity.class)
                    .putExtra(EXTRA_BOT_AVATAR, botAvatar)
                    .putExtra(EXTRA_BOT_LABEL, botLabel)
                    .putExtra(EXTRA_CONFIGURATIONS, new ArrayList<>(Arrays.asList(configurations)));
        }
    }
}
