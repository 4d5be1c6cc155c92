/*
 * Holds the endpoint addresses used for network calls; most are built by appending a relative path
 * to one shared base, so changing the base moves all of them together.
 */
package com.brisanex.haohansdjh.constants;

/**
 * The interface Api urls.
 */
public interface ApiUrls {
    /**
     * Interface fields are implicitly public static final, so these are compile-time constants.
     */
    String baseUrl = "https://203.0.113.10:8081/course_api/";
    String bannerQueryUrl = baseUrl + "banner/query";
    String campaignRecommendUrl = baseUrl + "campaign/recommend";
    String hotWaresUrl = baseUrl + "wares/hot";
    String categoryListUrl = baseUrl + "category/list";
    String waresListUrl = baseUrl + "wares/list";
    String loginUrl = baseUrl + "auth/login2";
    /**
     * The id is fixed inside the string, so every request through this URL asks for the same id.
     */
    String userGetUrl = baseUrl + "user/get?id=1";
    String registerUrl = baseUrl + "auth/reg2";
    String orderCreateUrl = baseUrl + "/order/create";
    /**
     * Does not use the shared base, so changing the base leaves this one unchanged.
     */
    String weatherQueryUrl = "http://apicloud.mob.com/v1/weather/query";
    String waresCampaignListUrl = baseUrl + "wares/campaign/list";
    String addressListUrl = baseUrl + "addr/list";
    String addressCreateUrl = baseUrl + "addr/create";
    String addressUpdateUrl = baseUrl + "addr/update";
    String waresDetailUrl = baseUrl + "wares/detail.html";
    String favoriteListUrl = baseUrl + "favorite/list";
    String favoriteCreateUrl = baseUrl + "favorite/create";
}
