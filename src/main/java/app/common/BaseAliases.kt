package app.common

/** The callback kind class the bank-removal handler names (its kind 1 is the removal's success). */
typealias CallbackLambda = app.di.UiCallbackLambda
