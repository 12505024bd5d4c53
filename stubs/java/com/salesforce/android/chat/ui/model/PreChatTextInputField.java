// Stand-in for the Salesforce chat SDK (not served by any registry): a text field of the pre-chat
// form; what the user enters is the value sent to the agent once the validator accepts it.
package com.salesforce.android.chat.ui.model;

import com.salesforce.android.chat.core.model.ChatUserData;

public class PreChatTextInputField extends ChatUserData {

    /** Tells whether an entered value may be sent. */
    public interface Validator {
        boolean isValid(CharSequence value);
    }

    private final boolean required;
    private final Validator validator;

    private PreChatTextInputField(Builder builder, String displayLabel, String agentLabel) {
        super(agentLabel, null, true, builder.transcriptFieldName);
        required = builder.required;
        validator = builder.validator;
    }

    /** Whether the entered value may be sent: present when required, and accepted by the validator. */
    public boolean isSatisfied() {
        CharSequence value = getValue() == null ? null : getValue().toString();
        if (value == null || value.length() == 0) return !required;
        return validator == null || validator.isValid(value);
    }

    public static class Builder {
        private boolean required;
        private Validator validator;
        private String transcriptFieldName;

        public Builder required(boolean required) {
            this.required = required;
            return this;
        }

        public Builder validator(Validator validator) {
            this.validator = validator;
            return this;
        }

        public Builder inputType(int inputType) {
            return this;
        }

        public Builder mapToChatTranscriptFieldName(String name) {
            transcriptFieldName = name;
            return this;
        }

        public PreChatTextInputField build(String displayLabel, String agentLabel) {
            return new PreChatTextInputField(this, displayLabel, agentLabel);
        }
    }
}
