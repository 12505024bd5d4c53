/*
 * Kinds of validation rule; Gson matches JSON values to these exact constant names.
 */
package com.renbelor.mvp.model.registration.validator;

public enum Type {
    Required,
    AllowedChars,
    Length,
    ProhibitedChars,
    Complexity,
    MinAge,
    Email
}
