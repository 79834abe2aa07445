package upload

/** The app-update view model (download progress, messages) under the name ActionHandler imports. */
typealias UploadViewModel = app.home2.AppUpdateViewModel
