package com.elsavel.weddingcartaxi.data.stateCallback

/**
 * One LiveData emission: success flag, payload and error text.
 */
data class UpdateUiState<T>(val isSuccess: Boolean = true, val data: T? = null, val errorMsg: String = "")
