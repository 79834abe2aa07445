package databinding

// Names callers read for classes that exist under another name; these targets are not built yet.
typealias ActivityBetThreeBinding = app.binding.BetThreeBinding
