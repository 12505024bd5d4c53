/*
 * Loads the data for the sign-up form in the language fixed at construction, passing the language
 * string to the repository as given.
 */
package com.renbelor.domain.interactor.registration;

import com.renbelor.data.repository.Repository;
import com.renbelor.domain.executor.PostExecutionThread;
import com.renbelor.domain.executor.ThreadExecutor;
import com.renbelor.domain.interactor.Usecase;

import rx.Observable;

/**
 * Loads the registration form data (countries, currencies, field rules) in the given language.
 */
public class GetRegistrationDataUsecase extends Usecase {

    private final String language;
    private final Repository repository;

    public GetRegistrationDataUsecase(String language, Repository repository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.language = language;
        this.repository = repository;
    }

    @Override
    protected Observable buildUsecaseObservable() {
        // Rebuilt on each execute(), so running it again reloads the data rather than reusing a
        // former result.
        return repository.getRegistrationData(language);
    }
}
