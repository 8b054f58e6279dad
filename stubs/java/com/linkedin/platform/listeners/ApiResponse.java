// Stand-in for the LinkedIn Mobile SDK's ApiResponse (the SDK is not served): an API request's answer.
package com.linkedin.platform.listeners;

public class ApiResponse {
}
