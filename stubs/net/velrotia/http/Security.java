// Stand-in for the OAuth client credentials with which HttpProviderShenzhen asks the sign-in
// service for a new token. The first commit does not hold them and the sign-in service is not
// rebuilt: both are empty, so a refresh is refused and the stored token stays in use.
package net.velrotia.http;

class Security {

    static String getUsername() {
        return "";
    }

    static String getPassword() {
        return "";
    }
}
