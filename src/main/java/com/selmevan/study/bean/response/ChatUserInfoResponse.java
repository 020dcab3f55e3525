/*
 * Lombok data holder carrying a userId and a userSig, both strings.
 */
package com.selmevan.study.bean.response;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class ChatUserInfoResponse {
	private String userId;
	private String userSig;
}
