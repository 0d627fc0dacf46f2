/*
 * Routes one response of a multi-step request according to kind, which selects whether the result
 * is cast to a credential, verified credential, token or account result. When kinds 0, 1 or the
 * default branch get a result carrying a label name, completer is completed with a LabelType; kind
 * 2 never checks for a label. In the remaining cases a follow-up request goes through client with
 * this dispatcher as the callback, so the next response comes back here. Every error goes to
 * completer as a LocaleUtils error, whatever the kind.
 */
package unnamed;

import android.text.TextUtils;

public final class ResultDispatcher implements ResultCallback {
    public final RequestClient client;
    public final byte kind;
    public final ResultCompleter completer;

    public ResultDispatcher(RequestClient client, ResultCompleter completer, byte kind) {
        this.kind = kind;
        this.completer = completer;
        this.client = client;
    }

    @Override
    public final void onResult(JsonConfigParser result) {
        // kind picks the expected result class, so a result of another class fails the cast.
        switch (kind) {
            case 0:
                CredentialResult target0 = (CredentialResult) result;
                if (!TextUtils.isEmpty(target0.labelName)) {
                    completer.complete(new LabelType(target0.labelName, target0.labelValue, null));
                } else {
                    RequestData data0 = new RequestData(target0.token, target0.refreshToken, target0.expiresIn);
                    // Kind 0 always sends omit as FALSE; kinds 1 and 2 pass on the value carried
                    // by the result.
                    Boolean omit0 = Boolean.FALSE;
                    client.send(data0, null, null, omit0, null, completer, this);
                }
                break;
            case 1:
                VerifiedCredentialResult target1 = (VerifiedCredentialResult) result;
                if (!TextUtils.isEmpty(target1.labelName)) {
                    completer.complete(new LabelType(target1.labelName, target1.labelValue, null));
                } else {
                    RequestData data1 = new RequestData(target1.token, target1.refreshToken, target1.expiresIn);
                    Boolean omit1 = target1.omit;
                    client.send(data1, null, null, omit1, null, completer, this);
                }
                break;
            case 2:
                // Kind 2 never checks for a label and always sends the tokens on.
                TokenResult target2 = (TokenResult) result;
                RequestData data2 = new RequestData(target2.token, target2.refreshToken, target2.expiresIn);
                Boolean omit2 = target2.omit;
                client.send(data2, null, null, omit2, null, completer, this);
                break;
            default:
                // Any kind other than 0, 1 or 2 lands here. Its label result also carries
                // details(), and without a label processResult handles the whole result.
                AccountResult target3 = (AccountResult) result;
                if (!TextUtils.isEmpty(target3.labelName)) {
                    completer.complete(new LabelType(target3.labelName, target3.labelValue, target3.details()));
                    break;
                } else {
                    RequestClient.processResult(client, target3, completer, this);
                    break;
                }
        }
    }

    @Override
    public final void onError(String error) {
        switch (kind) {
            case 0:
                completer.fail(LocaleUtils.errorFor(error));
                break;
            case 1:
                completer.fail(LocaleUtils.errorFor(error));
                break;
            case 2:
                completer.fail(LocaleUtils.errorFor(error));
                break;
            default:
                completer.fail(LocaleUtils.errorFor(error));
                break;
        }
    }
}
