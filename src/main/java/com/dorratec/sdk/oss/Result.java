/*
 * The server reply, whose data holds the encrypted, URL-encoded STS payload.
 */
package com.dorratec.sdk.oss;

import com.dorratec.net.BaseEntity;

class Result extends BaseEntity {
    String data;
}
