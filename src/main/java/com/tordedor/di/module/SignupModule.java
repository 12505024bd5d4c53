/*
 * Holds the registration parameter read by SignupModule_ProvideGetRegistrationDataUsecaseFactory,
 * and offers a static builder for RegisterUserUsecase.
 */
package com.tordedor.di.module;

import com.renbelor.data.repository.Repository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.registration.RegisterUserUsecase;

public class SignupModule {

    String registrationParam;

    public SignupModule(String registrationParam){
        this.registrationParam = registrationParam;
    }

    /**
     * Static and independent of module state, so the register-user use case never sees
     * registrationParam; each call returns a new instance.
     */
    static RegisterUserUsecase createRegisterUserUsecase(final Repository repository, final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread){
        return new RegisterUserUsecase(repository, threadExecutor, postExecutionThread);
    }
}
