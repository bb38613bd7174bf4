package com.velvolor.clean.nature.ui.activities;

/**
 * Builds each page address by appending a fixed path to baseUrl, so changing baseUrl moves every
 * page at once.
 */
public interface WebUrls {
  String baseUrl = "https://portal.example";
  //用户协议
  String userAgreementUrl = baseUrl + "/用户协议.html";
  //隐私政策   隐私政策
  String privacyPolicyUrl = baseUrl + "/隐私政策.html";
  String articleSixUrl = baseUrl + "/imageText/article/six";
  String articleSevenUrl = baseUrl + "/imageText/article/seven";
  String imageTextUrl = baseUrl + "/imageText";

}
