/*
 * Writes a token DTO's token and cashier uid into a Token, attaches it to a Settings object and
 * returns that object, creating either one when none is supplied.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.dto.TokenTO;
import com.evdano.mobile.poscore.model.Settings;
import com.evdano.mobile.poscore.model.Token;

import io.reactivex.functions.Function;

public class TokenMapper implements Function<TokenTO, Settings> {

    private Settings mRemote;
    private Token mToken;

    /**
     * Null arguments are replaced with new instances, so apply never dereferences null fields.
     */
    public TokenMapper(Token token, Settings newSettings) {
        mRemote = newSettings == null ? new Settings() : newSettings;
        mToken = token != null ? token : new Token();
    }

    @Override
    public Settings apply(TokenTO tokenTO) {

        if (tokenTO == null)
            return null;

        mToken.setToken(tokenTO.token);
        mToken.setCashierUid(tokenTO.uid);

        mRemote.setToken(mToken);

        return mRemote;
    }
}
