package com.renbelor.mvp.model.error;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The error body the server sends with a failed request.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HttpError {
    @SerializedName("message") private String message;
}
