/*
 * Creates VerificationErrorStorage objects, which need no dependencies, so the factory holds no
 * state and one shared INSTANCE serves every caller.
 */
package com.tordedor.domain.profile.authenticated.verification.error;

import dagger.internal.Factory;

public final class VerificationErrorStorage_Factory implements Factory<VerificationErrorStorage> {

    public static final VerificationErrorStorage_Factory INSTANCE = new VerificationErrorStorage_Factory();

    @Override
    public VerificationErrorStorage get() {
        return provideInstance();
    }

    public static VerificationErrorStorage provideInstance() {
        return new VerificationErrorStorage();
    }

    public static VerificationErrorStorage_Factory create() {
        // Returns the shared factory rather than a new one, yet its get() still builds a new
        // storage each time.
        return INSTANCE;
    }

    public static VerificationErrorStorage newVerificationErrorStorage() {
        return new VerificationErrorStorage();
    }
}
