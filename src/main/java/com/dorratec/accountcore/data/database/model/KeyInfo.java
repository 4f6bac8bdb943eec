package com.dorratec.accountcore.data.database.model;

import com.dorratec.net.BaseEntity;

/**
 * The account service's login configuration (GET login/config).
 */
public class KeyInfo extends BaseEntity {
}
