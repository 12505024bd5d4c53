/*
 * Transaction kinds, each constant holding an int id from 0 to 2.
 */
package com.renbelor.mvp.model.history.enums;

public enum TransactionKind {
    ALL(0),
    DEPOSIT(1),
    WITHDRAWAL(2);

    private TransactionKind(int id) {
        this.id = id;
    }

    private int id;
}
