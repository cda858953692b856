package com.fensaria.vpn.presentation.utils.interceptor

private fun jsonMergeJson(baseJson: String, uploadJson: String): String {
    // baseJson final char is }
    val jsonBuilder = StringBuilder(baseJson.replace("}", ","))

    // uploadJson first char is {
    val newJsonUploadJson = uploadJson.replace("{", "")
    // Example: {"a":1} and {"b":2} merge to {"a":1,"b":2}.
    jsonBuilder.append(newJsonUploadJson)

    return jsonBuilder.toString()
}
