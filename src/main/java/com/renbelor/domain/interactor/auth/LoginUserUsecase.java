/*
 * Signs in through the repository with the credentials stored by setCredentials. Usecase's
 * execute() builds the login Observable at that moment, so the credentials must be set first.
 */
package com.renbelor.domain.interactor.auth;

import com.renbelor.data.repository.Repository;
import com.renbelor.mvp.model.account.AuthCredentials;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;

import rx.Observable;

/**
 * Signs the user in with the credentials set before execute().
 */
public class LoginUserUsecase extends Usecase {

    private final Repository repository;
    private AuthCredentials credentials;

    public LoginUserUsecase(Repository repository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void setCredentials(AuthCredentials credentials) {
        this.credentials = credentials;
    }

    @Override
    protected Observable buildUsecaseObservable() {
        // If no credentials were set, null goes to the repository as it is.
        return repository.login(credentials);
    }
}
