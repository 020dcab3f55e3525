package com.selmevan.study.presenter;

/**
 * One call covers both add and update, per its comment. isDefault is the only non-string field.
 * Province, city and county pass as codes, not names.
 */
public interface AddOrEditAddressPresenter {

    /**
     * 删除走这个 对应
     * @param addressId
     */
    void upParentExpreAddressDelete(String addressId);

    /**
     * 增加或修改走这个 对应
     * @param addressId
     * @param receiverName
     * @param receiverMobile
     * @param isDefault
     * @param provinceCode
     * @param cityCode
     * @param countyCode
     * @param addressDetail
     */
    void upParentExpreAddressAddOrUpdate(String addressId, String receiverName,
                                         String receiverMobile,
                                         boolean isDefault,
                                         String provinceCode,
                                         String cityCode,
                                         String countyCode,
                                         String addressDetail);

}
