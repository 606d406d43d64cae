package com.jalvetec.app.data

/** A failed backend answer as the view models report it (JalvetecViewModel.handleResponseError). */
interface ResponseError {
    fun message(): String?
}
