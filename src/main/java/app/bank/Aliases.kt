package app.bank

/** The bank view models under the names ResponseHandler's error kinds cast to (BalanceObserver passes HomeViewModel to kind 22). */
typealias BankFormViewModel = AddBankViewModel
/**
 * A cast to BankViewModel is a cast to HomeViewModel.
 */
typealias BankViewModel = HomeViewModel
