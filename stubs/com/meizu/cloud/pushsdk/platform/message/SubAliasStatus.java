/* Stand-in for the Meizu push SDK, which no registry serves: no push service runs here; the receiver gets what a broadcast carries. */
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
