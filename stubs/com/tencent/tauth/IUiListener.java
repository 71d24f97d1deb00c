// Stand-in for the QQ login SDK's listener (see Tencent.java).
package com.tencent.tauth;

public interface IUiListener
{
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
