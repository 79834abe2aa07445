package databinding

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
typealias FragmentProfileBinding = app.binding.DetailPanelBinding2
/**
 * Plain aliases: callers get exactly the target binding's views, so retargeting one changes every
 * importer.
 */
typealias ActivityAddCommissionPlanBinding = app.binding.ResultFormBinding
typealias ActivityChangeDisplayFontSizeBinding = app.binding.SliderBinding
typealias ActivityDepositBinding = app.binding.HistoryFormBinding
typealias ActivityOrderDetailBinding = app.binding.OrderDetailBinding
typealias ActivitySpinnerPickerBinding = app.binding.LinearRecyclerBinding
