/*
 * Carries the signature key and value that DepositModule_ProvideFetchSignatureUsecaseFactory
 * passes into each FetchSignatureUsecase.
 */
package com.tordedor.di.module;

public class DepositModule {

    String signatureKey;
    String signatureValue;

    public DepositModule(String signatureKey, String signatureValue){
        this.signatureKey = signatureKey;
        this.signatureValue = signatureValue;
    }

}
