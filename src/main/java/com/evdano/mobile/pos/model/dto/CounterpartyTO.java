/*
 * Holds one counterparty record with its identity, contact, legal and discount-card fields, plus
 * its discount entries and tags.
 */
package com.evdano.mobile.pos.model.dto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CounterpartyTO {
    public String id;
    public String externalCode;
    public MetaTO meta;
    public String description;
    /**
     * The discount and tag lists start empty rather than null, so a newly built instance can be
     * looped over without a null check, as long as nothing assigns null to them.
     */
    public List<DiscountInfoTO> discounts = new ArrayList<>();
    public Integer version;
    public String code;
    public String inn;
    public String companyType;
    public String name;
    public String fax;
    public String kpp;
    public String phone;
    public String email;
    public String ogrnip;
    public String legalTitle;
    public String legalLastName;
    public String legalMiddleName;
    public String legalFirstName;
    public String birthDate;
    public String sex;
    public String certificateNumber;
    public String certificateDate;
    public String discountCardNumber;
    public String legalAddress;
    public String actualAddress;
    public String okpo;
    public String syncId;
    public List<String> tags = new ArrayList<>();
    /**
     * salesAmount has no default and stays null until set, unlike the two list fields.
     */
    public BigDecimal salesAmount;
    public String updated;
    public String statusCheck;
}
