// Stand-in for the QQ login SDK's error (see Tencent.java).
package com.tencent.tauth;

/**
 * Empty here, while the SDK's UiError carries an error code, message and detail.
 */
public class UiError
{
}
