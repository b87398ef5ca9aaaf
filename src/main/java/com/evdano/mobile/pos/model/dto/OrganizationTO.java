/*
 * Holds one organization's identity, contact, legal and tax fields, EGAIS flag, fsrarId, kktToken
 * and utmUrl. Boolean and Integer fields are nullable wrappers, so an unset payerVat or
 * isEgaisEnable reads null rather than false.
 */
package com.evdano.mobile.pos.model.dto;

import java.math.BigDecimal;

public class OrganizationTO {
    public MetaTO meta;
    public String id;
    public String externalCode;
    public String description;
    public String code;
    public String inn;
    public String companyType;
    public String name;
    public String phone;
    public String fax;
    public String kpp;
    public String email;
    public String ogrnip;
    public String legalTitle;
    public String legalAddress;
    public String actualAddress;
    public String okpo;
    public String updated;
    public Integer version;
    public String ogrn;
    public Boolean payerVat;
    public Boolean isEgaisEnable;
    public String fsrarId;
    public BigDecimal advancePaymentVat;
    public String kktToken;
    public String utmUrl;
}
