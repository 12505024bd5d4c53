/*
 * Registers a user through the repository's signup with the request set by setRegistrationRequest.
 * The request is read when execute() builds the Observable, so it must be set before.
 */
package com.renbelor.domain.interactor.registration;

import com.renbelor.data.repository.Repository;
import com.renbelor.mvp.model.registration.http.RegistrationRequest;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;

import rx.Observable;

/**
 * Registers the user with the request set before execute().
 */
public class RegisterUserUsecase extends Usecase {

    private final Repository repository;
    private RegistrationRequest registrationRequest;

    public RegisterUserUsecase(Repository repository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setRegistrationRequest(RegistrationRequest registrationRequest) {
        // The instance keeps the last request, so a later execute() without a new one signs up
        // with the same data again.
        this.registrationRequest = registrationRequest;
    }

    @Override
    protected Observable buildUsecaseObservable() {
        return repository.signup(registrationRequest);
    }
}
