package com.selmevan.study.bean.response;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hashing cover all four fields. The nested beans generate their own equals, so two
 * responses match only when the withdraw user and bank info also match field by field.
 */
@Data
@ToString
@EqualsAndHashCode
public class CashUserInfoResponse {
	private AgentWithdrawUserBean agentWithdrawUser;
	private UpAgentBankInfoVoBean upAgentBankInfoVo;
	private String status;
	private String userType;

    @Data
    @ToString
    @EqualsAndHashCode
    public static class AgentWithdrawUserBean {
        /**
         * agentId : 代理商ID
         * cooperateTypeCode : 合作模式
         * cooperateTypeName : 合作模式
         * fatherId : 父代理商ID
         */

        private String agentId;
        private String cooperateTypeCode;
        private String cooperateTypeName;
        private String fatherId;
    }

	@Data
	@ToString
	@EqualsAndHashCode
	public static class UpAgentBankInfoVoBean {
		/**
		 * agentName : 代理商名称
		 * agentId : 代理商ID
		 * mobile : 联系电话
		 * accountNo : 银行卡号
		 * accountName : 持卡人姓名
		 * bankName : 银行卡名称
		 * bankAddress : 开户行
		 */

		private String agentName;
		private String agentId;
		private String mobile;
		private String accountNo;
		private String accountName;
		private String bankName;
		private String bankAddress;
	}
}
