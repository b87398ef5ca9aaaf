/*
 * Gson target for a reply with names, city, access token, limits and currency; JSON keys must
 * match field names exactly.
 */
package ru.elsatra.PMCore.Network.Rest.Models.Responses;

import ru.elsatra.PMCore.Network.Rest.Models.Limits;
import ru.elsatra.PMCore.Network.Rest.Models.PMCurrency;

public class LoginResponse extends BaseResponse {
    public String user_name;

    public String client_name;

    public String city;
    public String access_token;
    public Limits limits;
    public PMCurrency currency;
}
