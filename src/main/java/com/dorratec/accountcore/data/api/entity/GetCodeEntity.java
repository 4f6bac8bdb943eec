/*
 * Response entity holding a vtoken string, which is empty rather than null by default.
 */
package com.dorratec.accountcore.data.api.entity;

import com.dorratec.net.BaseEntity;

public class GetCodeEntity extends BaseEntity {

    public String vtoken = "";
}
