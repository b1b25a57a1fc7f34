// Stand-in for the MoPub SDK's volley Request: a request that the network queue carries.
package com.mopub.volley;

public class Request {
}
