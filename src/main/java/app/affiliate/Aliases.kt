package app.affiliate

/** The affiliate view model whose request errors SwitchLambda 5 handles. */
typealias AffiliateViewModel = affiliate.SignatureViewModel
