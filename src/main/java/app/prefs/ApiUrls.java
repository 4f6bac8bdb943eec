/*
 * Constants for the event API host: a key derived from the host name, plus test and production
 * base URLs.
 */
package app.prefs;

public interface ApiUrls {

  String HOST_EVENT_API = "host_event_api";
  String BASE_URL_KEY = "base_url:" + HOST_EVENT_API;
  String TEST_BASE_URL = "https://service-test.vendor.example/statapi/";
  String BASE_URL = "https://statapi.vendor.example/";
}
