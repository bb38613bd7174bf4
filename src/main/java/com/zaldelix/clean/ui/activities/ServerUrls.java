/*
 * Holds web address constants, each built by appending a path to baseUrl or to imageTextUrl.
 * Interface fields are implicitly public static final.
 */
package com.zaldelix.clean.ui.activities;

public interface ServerUrls {
    String baseUrl = "https://app.cleaner.example";
    String imageTextUrl = baseUrl + "/imageText";
    String userAgreementUrl = baseUrl + "/用户协议.html";
    String privacyPolicyUrl = baseUrl + "/隐私政策.html";
    String articleSixUrl = imageTextUrl + "/article/six";
    String articleSevenUrl = imageTextUrl + "/article/seven";
}
