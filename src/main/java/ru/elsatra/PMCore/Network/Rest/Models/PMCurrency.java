/*
 * Currency read by Gson from a reply: a code and a symbol.
 */
package ru.elsatra.PMCore.Network.Rest.Models;

public class PMCurrency {
    public String code;
    public String symbol;
}
