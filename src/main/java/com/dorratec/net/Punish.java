package com.dorratec.net;

/**
 * The restriction details that a response carries when the server has punished the account.
 */
public class Punish {
}
