/*
 * Holds a response made of three lists of package entries (experienceList, evaluationList,
 * systemList), each entry a ListBean with text fields, BigDecimal prices, a long day count, a
 * boolean and a nested list of ExperienceIdAndfitAgesListBean items. Every type here is a mutable
 * holder: values go in through setters and come out through getters, with no validation, parsing
 * or defaults beyond Java's null, 0 and false. equals, hashCode and toString at each level read
 * through the getters and recurse into the nested lists. Two responses are therefore equal only
 * when every list, entry and nested item matches field by field, in the same order. Because
 * hashCode folds in every field, changing any value after an object has been placed in a
 * hash-based collection moves its hash.
 */
package com.selmevan.study.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class LessonPackageResponse {

    /**
     * Each list starts as null, not empty, and the setters keep the caller's list reference, so
     * later changes the caller makes to that list show through this object and alter its equals
     * and hashCode results.
     */
    private List<ListBean> experienceList;
    private List<ListBean> evaluationList;
    private List<ListBean> systemList;

    /**
     * Plain assignment with no copy or null check; passing null is accepted and makes equals treat
     * this list as matching only another null list.
     */
    public void setEvaluationList(List<ListBean> evaluationList) {
        this.evaluationList = evaluationList;
    }

    public void setExperienceList(List<ListBean> experienceList) {
        this.experienceList = experienceList;
    }

    public void setSystemList(List<ListBean> systemList) {
        this.systemList = systemList;
    }

    /**
     * Builds the text through the getters, so each ListBean in the lists is printed by its own
     * toString, which in turn prints its nested items; a null list prints as "null", and a
     * response with many entries yields a very long string.
     */
    @Override
    public String toString() {
        return "LessonPackageResponse(experienceList=" + this.getExperienceList() + ", evaluationList=" + this.getEvaluationList() + ", systemList=" + this.getSystemList() + ")";
    }

    /**
     * Compares the lists in the fixed order experience, evaluation, system and returns false at
     * the first mismatch; List.equals compares element by element in order, so the same entries in
     * a different order make two responses unequal.
     */
    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut, which also makes equals(this) true without touching the lists.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(o instanceof LessonPackageResponse)) return false;
        LessonPackageResponse other = (LessonPackageResponse) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject plain LessonPackageResponse instances.
        if (!other.canEqual(this)) return false;
        Object this$experienceList = this.getExperienceList();
        Object other$experienceList = other.getExperienceList();
        // Null-safe test: two nulls count as equal, and one null against one non-null list counts
        // as unequal, so an empty list is not equal to a null one.
        if (this$experienceList == null ? other$experienceList != null : !this$experienceList.equals(other$experienceList))
            return false;
        Object this$evaluationList = this.getEvaluationList();
        Object other$evaluationList = other.getEvaluationList();
        if (this$evaluationList == null ? other$evaluationList != null : !this$evaluationList.equals(other$evaluationList))
            return false;
        Object this$systemList = this.getSystemList();
        Object other$systemList = other.getSystemList();
        // The last list decides the result directly; execution only gets here when the first two
        // lists already matched.
        return this$systemList == null ? other$systemList == null : this$systemList.equals(other$systemList);
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds its own fields can
     * override it so that equals stays symmetric in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LessonPackageResponse;
    }

    /**
     * Folds the three list hashes into one int in the same order as equals, so equal responses
     * always get equal hash codes. Worked example with all three lists null: 1*59+43 = 102, then
     * 102*59+43 = 6061, then 6061*59+43 = 357642.
     */
    @Override
    public int hashCode() {
        // Multiplying by 59 before each addition makes the result depend on field order, so moving
        // the same contents between two lists usually gives a different hash.
        final int PRIME = 59;
        int result = 1;
        Object $experienceList = this.getExperienceList();
        // A null list adds 43, while an empty list adds its List.hashCode, which the List contract
        // fixes at 1, so null and empty lists hash differently just as they compare unequal.
        result = result * PRIME + ($experienceList == null ? 43 : $experienceList.hashCode());
        Object $evaluationList = this.getEvaluationList();
        result = result * PRIME + ($evaluationList == null ? 43 : $evaluationList.hashCode());
        Object $systemList = this.getSystemList();
        result = result * PRIME + ($systemList == null ? 43 : $systemList.hashCode());
        // int arithmetic wraps silently on overflow; wrapping keeps the rule that equal objects
        // produce equal hashes.
        return result;
    }

    /**
     * One package entry as held in the three outer lists. It carries no annotation and declares no
     * constructor, so it is built with the default constructor and filled through the setters; its
     * getters, equals, hashCode and toString are all written out below and each must be extended
     * by hand when a field is added, or new fields will be ignored by comparison and printing.
     */
    public static class ListBean {
        /**
         * Every String field, including counts, ages, sequence numbers and times, is stored as
         * received with no parsing; equality on them is exact string equality, so "05" and "5", or
         * one time written in two formats, compare unequal.
         */
        private String id;
        private String sellTypeKey;
        private String remark;
        private String title;
        private String subTitle;
        private String slogan;
        private String applyLimit;
        private String applyCnt;
        private String discountInfo;
        private String giftInfo;
        private String introVideo;
        private String introNote;
        private String introMaterial;
        private String content;
        private String fitAges;
        private String seqNo;
        /**
         * Primitive long, so an unset value reads as 0 rather than null and cannot be told apart
         * from a real 0.
         */
        private long periodDays;
        /**
         * BigDecimal.equals also compares scale, so prices 10.0 and 10.00 make two entries unequal
         * even though compareTo reports them as the same number; code that compares prices
         * numerically needs compareTo rather than equals.
         */
        private BigDecimal originalPrice;
        private BigDecimal currentPrice;
        private String regStartTime;
        private String regEndTime;
        private String onlineStartTime;
        private String onlineEndTime;
        /**
         * Primitive boolean defaulting to false; its getter is named isIncludeWeekends, which
         * toString, equals and hashCode call.
         */
        private boolean includeWeekends;
        private String validStartTime;
        private String validEndTime;
        private String typeKey;
        private String typeName;
        private String typeCategory;
        /**
         * Unit prices follow the same scale-sensitive equality as originalPrice and currentPrice.
         */
        private BigDecimal originalUnitPrice;
        private BigDecimal currentUnitPrice;
        private String unitPricePeriod;
        private String sellTyperemark;
        private String sellTypeValidStartTime;
        private String sellTypeValidEndTime;
        private String priceDesc;
        /**
         * Nested items for this entry; it starts null, and its setter keeps the caller's list
         * reference, so changes made to that list afterwards, including toggling an item's select
         * flag, change this entry's equals and hashCode.
         */
        private List<ExperienceIdAndfitAgesListBean> experienceIdAndfitAgesList;

        /**
         * Each setter below assigns its argument directly, with no validation, trimming or
         * copying; object-typed fields accept null.
         */
        public void setApplyCnt(String applyCnt) {
            this.applyCnt = applyCnt;
        }

        public void setApplyLimit(String applyLimit) {
            this.applyLimit = applyLimit;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCurrentPrice(BigDecimal currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setCurrentUnitPrice(BigDecimal currentUnitPrice) {
            this.currentUnitPrice = currentUnitPrice;
        }

        public void setDiscountInfo(String discountInfo) {
            this.discountInfo = discountInfo;
        }

        public void setExperienceIdAndfitAgesList(List<ExperienceIdAndfitAgesListBean> experienceIdAndfitAgesList) {
            this.experienceIdAndfitAgesList = experienceIdAndfitAgesList;
        }

        public void setFitAges(String fitAges) {
            this.fitAges = fitAges;
        }

        public void setGiftInfo(String giftInfo) {
            this.giftInfo = giftInfo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncludeWeekends(boolean includeWeekends) {
            this.includeWeekends = includeWeekends;
        }

        public void setIntroMaterial(String introMaterial) {
            this.introMaterial = introMaterial;
        }

        public void setIntroNote(String introNote) {
            this.introNote = introNote;
        }

        public void setIntroVideo(String introVideo) {
            this.introVideo = introVideo;
        }

        public void setOnlineEndTime(String onlineEndTime) {
            this.onlineEndTime = onlineEndTime;
        }

        public void setOnlineStartTime(String onlineStartTime) {
            this.onlineStartTime = onlineStartTime;
        }

        public void setOriginalPrice(BigDecimal originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setOriginalUnitPrice(BigDecimal originalUnitPrice) {
            this.originalUnitPrice = originalUnitPrice;
        }

        /**
         * Accepts any long, including negative values; no range is checked here.
         */
        public void setPeriodDays(long periodDays) {
            this.periodDays = periodDays;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public void setRegEndTime(String regEndTime) {
            this.regEndTime = regEndTime;
        }

        public void setRegStartTime(String regStartTime) {
            this.regStartTime = regStartTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSellTypeKey(String sellTypeKey) {
            this.sellTypeKey = sellTypeKey;
        }

        public void setSellTypeValidEndTime(String sellTypeValidEndTime) {
            this.sellTypeValidEndTime = sellTypeValidEndTime;
        }

        public void setSellTypeValidStartTime(String sellTypeValidStartTime) {
            this.sellTypeValidStartTime = sellTypeValidStartTime;
        }

        public void setSellTyperemark(String sellTyperemark) {
            this.sellTyperemark = sellTyperemark;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTypeCategory(String typeCategory) {
            this.typeCategory = typeCategory;
        }

        public void setTypeKey(String typeKey) {
            this.typeKey = typeKey;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUnitPricePeriod(String unitPricePeriod) {
            this.unitPricePeriod = unitPricePeriod;
        }

        public void setValidEndTime(String validEndTime) {
            this.validEndTime = validEndTime;
        }

        public void setValidStartTime(String validStartTime) {
            this.validStartTime = validStartTime;
        }

        /**
         * Prints every field in declaration order through the getters; null fields print as
         * "null", BigDecimal values print in their own string form with their scale, and the
         * nested list prints each item through its own toString.
         */
        @Override
        public String toString() {
            return "LessonPackageResponse.ListBean(id=" + this.getId() + ", sellTypeKey=" + this.getSellTypeKey() + ", remark=" + this.getRemark() + ", title=" + this.getTitle() + ", subTitle=" + this.getSubTitle() + ", slogan=" + this.getSlogan() + ", applyLimit=" + this.getApplyLimit() + ", applyCnt=" + this.getApplyCnt() + ", discountInfo=" + this.getDiscountInfo() + ", giftInfo=" + this.getGiftInfo() + ", introVideo=" + this.getIntroVideo() + ", introNote=" + this.getIntroNote() + ", introMaterial=" + this.getIntroMaterial() + ", content=" + this.getContent() + ", fitAges=" + this.getFitAges() + ", seqNo=" + this.getSeqNo() + ", periodDays=" + this.getPeriodDays() + ", originalPrice=" + this.getOriginalPrice() + ", currentPrice=" + this.getCurrentPrice() + ", regStartTime=" + this.getRegStartTime() + ", regEndTime=" + this.getRegEndTime() + ", onlineStartTime=" + this.getOnlineStartTime() + ", onlineEndTime=" + this.getOnlineEndTime() + ", includeWeekends=" + this.isIncludeWeekends() + ", validStartTime=" + this.getValidStartTime() + ", validEndTime=" + this.getValidEndTime() + ", typeKey=" + this.getTypeKey() + ", typeName=" + this.getTypeName() + ", typeCategory=" + this.getTypeCategory() + ", originalUnitPrice=" + this.getOriginalUnitPrice() + ", currentUnitPrice=" + this.getCurrentUnitPrice() + ", unitPricePeriod=" + this.getUnitPricePeriod() + ", sellTyperemark=" + this.getSellTyperemark() + ", sellTypeValidStartTime=" + this.getSellTypeValidStartTime() + ", sellTypeValidEndTime=" + this.getSellTypeValidEndTime() + ", priceDesc=" + this.getPriceDesc() + ", experienceIdAndfitAgesList=" + this.getExperienceIdAndfitAgesList() + ")";
        }

        /**
         * Getters return the stored values unchanged; toString, equals and hashCode read fields
         * through them rather than directly.
         */
        public String getId() {
            return this.id;
        }

        public String getSellTypeKey() {
            return this.sellTypeKey;
        }

        public String getRemark() {
            return this.remark;
        }

        public String getTitle() {
            return this.title;
        }

        public String getSubTitle() {
            return this.subTitle;
        }

        public String getSlogan() {
            return this.slogan;
        }

        public String getApplyLimit() {
            return this.applyLimit;
        }

        public String getApplyCnt() {
            return this.applyCnt;
        }

        public String getDiscountInfo() {
            return this.discountInfo;
        }

        public String getGiftInfo() {
            return this.giftInfo;
        }

        public String getIntroVideo() {
            return this.introVideo;
        }

        public String getIntroNote() {
            return this.introNote;
        }

        public String getIntroMaterial() {
            return this.introMaterial;
        }

        public String getContent() {
            return this.content;
        }

        public String getFitAges() {
            return this.fitAges;
        }

        public String getSeqNo() {
            return this.seqNo;
        }

        /**
         * Returns 0 when the value was never set.
         */
        public long getPeriodDays() {
            return this.periodDays;
        }

        public BigDecimal getOriginalPrice() {
            return this.originalPrice;
        }

        public BigDecimal getCurrentPrice() {
            return this.currentPrice;
        }

        public String getRegStartTime() {
            return this.regStartTime;
        }

        public String getRegEndTime() {
            return this.regEndTime;
        }

        public String getOnlineStartTime() {
            return this.onlineStartTime;
        }

        public String getOnlineEndTime() {
            return this.onlineEndTime;
        }

        /**
         * The is prefix on a boolean getter means JavaBeans-style property lookup sees this as the
         * property includeWeekends.
         */
        public boolean isIncludeWeekends() {
            return this.includeWeekends;
        }

        public String getValidStartTime() {
            return this.validStartTime;
        }

        public String getValidEndTime() {
            return this.validEndTime;
        }

        public String getTypeKey() {
            return this.typeKey;
        }

        public String getTypeName() {
            return this.typeName;
        }

        public String getTypeCategory() {
            return this.typeCategory;
        }

        public BigDecimal getOriginalUnitPrice() {
            return this.originalUnitPrice;
        }

        public BigDecimal getCurrentUnitPrice() {
            return this.currentUnitPrice;
        }

        public String getUnitPricePeriod() {
            return this.unitPricePeriod;
        }

        public String getSellTyperemark() {
            return this.sellTyperemark;
        }

        public String getSellTypeValidStartTime() {
            return this.sellTypeValidStartTime;
        }

        public String getSellTypeValidEndTime() {
            return this.sellTypeValidEndTime;
        }

        public String getPriceDesc() {
            return this.priceDesc;
        }

        /**
         * Returns the stored list itself, so editing the returned list edits this entry and
         * changes its equals and hashCode.
         */
        public List<ExperienceIdAndfitAgesListBean> getExperienceIdAndfitAgesList() {
            return this.experienceIdAndfitAgesList;
        }

        /**
         * Checks fields in declaration order and returns false at the first difference; object
         * fields match only when both are null or equal, primitives compare with !=, and the
         * nested list uses List.equals, which calls ExperienceIdAndfitAgesListBean.equals on each
         * pair in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            // Rejects null and any other type, including the outer response class and the nested
            // item class.
            if (!(o instanceof ListBean)) return false;
            ListBean other = (ListBean) o;
            // Delegating to the other side's canEqual lets a subclass refuse equality in both
            // directions.
            if (!other.canEqual(this)) return false;
            Object this$id = this.getId();
            Object other$id = other.getId();
            // Pattern used for each reference field: both null counts as a match, exactly one null
            // as a mismatch, and otherwise the field's own equals decides.
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            Object this$sellTypeKey = this.getSellTypeKey();
            Object other$sellTypeKey = other.getSellTypeKey();
            if (this$sellTypeKey == null ? other$sellTypeKey != null : !this$sellTypeKey.equals(other$sellTypeKey))
                return false;
            Object this$remark = this.getRemark();
            Object other$remark = other.getRemark();
            if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
            Object this$title = this.getTitle();
            Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            Object this$subTitle = this.getSubTitle();
            Object other$subTitle = other.getSubTitle();
            if (this$subTitle == null ? other$subTitle != null : !this$subTitle.equals(other$subTitle)) return false;
            Object this$slogan = this.getSlogan();
            Object other$slogan = other.getSlogan();
            if (this$slogan == null ? other$slogan != null : !this$slogan.equals(other$slogan)) return false;
            Object this$applyLimit = this.getApplyLimit();
            Object other$applyLimit = other.getApplyLimit();
            if (this$applyLimit == null ? other$applyLimit != null : !this$applyLimit.equals(other$applyLimit))
                return false;
            Object this$applyCnt = this.getApplyCnt();
            Object other$applyCnt = other.getApplyCnt();
            if (this$applyCnt == null ? other$applyCnt != null : !this$applyCnt.equals(other$applyCnt)) return false;
            Object this$discountInfo = this.getDiscountInfo();
            Object other$discountInfo = other.getDiscountInfo();
            if (this$discountInfo == null ? other$discountInfo != null : !this$discountInfo.equals(other$discountInfo))
                return false;
            Object this$giftInfo = this.getGiftInfo();
            Object other$giftInfo = other.getGiftInfo();
            if (this$giftInfo == null ? other$giftInfo != null : !this$giftInfo.equals(other$giftInfo)) return false;
            Object this$introVideo = this.getIntroVideo();
            Object other$introVideo = other.getIntroVideo();
            if (this$introVideo == null ? other$introVideo != null : !this$introVideo.equals(other$introVideo))
                return false;
            Object this$introNote = this.getIntroNote();
            Object other$introNote = other.getIntroNote();
            if (this$introNote == null ? other$introNote != null : !this$introNote.equals(other$introNote))
                return false;
            Object this$introMaterial = this.getIntroMaterial();
            Object other$introMaterial = other.getIntroMaterial();
            if (this$introMaterial == null ? other$introMaterial != null : !this$introMaterial.equals(other$introMaterial))
                return false;
            Object this$content = this.getContent();
            Object other$content = other.getContent();
            if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
            Object this$fitAges = this.getFitAges();
            Object other$fitAges = other.getFitAges();
            if (this$fitAges == null ? other$fitAges != null : !this$fitAges.equals(other$fitAges)) return false;
            Object this$seqNo = this.getSeqNo();
            Object other$seqNo = other.getSeqNo();
            if (this$seqNo == null ? other$seqNo != null : !this$seqNo.equals(other$seqNo)) return false;
            // Compared by value with no null check; an entry whose periodDays was never set (0)
            // matches only another 0.
            if (this.getPeriodDays() != other.getPeriodDays()) return false;
            Object this$originalPrice = this.getOriginalPrice();
            Object other$originalPrice = other.getOriginalPrice();
            // Scale-sensitive: an original price of 9.9 and one of 9.90 make the entries differ
            // here.
            if (this$originalPrice == null ? other$originalPrice != null : !this$originalPrice.equals(other$originalPrice))
                return false;
            Object this$currentPrice = this.getCurrentPrice();
            Object other$currentPrice = other.getCurrentPrice();
            if (this$currentPrice == null ? other$currentPrice != null : !this$currentPrice.equals(other$currentPrice))
                return false;
            Object this$regStartTime = this.getRegStartTime();
            Object other$regStartTime = other.getRegStartTime();
            if (this$regStartTime == null ? other$regStartTime != null : !this$regStartTime.equals(other$regStartTime))
                return false;
            Object this$regEndTime = this.getRegEndTime();
            Object other$regEndTime = other.getRegEndTime();
            if (this$regEndTime == null ? other$regEndTime != null : !this$regEndTime.equals(other$regEndTime))
                return false;
            Object this$onlineStartTime = this.getOnlineStartTime();
            Object other$onlineStartTime = other.getOnlineStartTime();
            if (this$onlineStartTime == null ? other$onlineStartTime != null : !this$onlineStartTime.equals(other$onlineStartTime))
                return false;
            Object this$onlineEndTime = this.getOnlineEndTime();
            Object other$onlineEndTime = other.getOnlineEndTime();
            if (this$onlineEndTime == null ? other$onlineEndTime != null : !this$onlineEndTime.equals(other$onlineEndTime))
                return false;
            // Primitive flag compared by value; false when unset.
            if (this.isIncludeWeekends() != other.isIncludeWeekends()) return false;
            Object this$validStartTime = this.getValidStartTime();
            Object other$validStartTime = other.getValidStartTime();
            if (this$validStartTime == null ? other$validStartTime != null : !this$validStartTime.equals(other$validStartTime))
                return false;
            Object this$validEndTime = this.getValidEndTime();
            Object other$validEndTime = other.getValidEndTime();
            if (this$validEndTime == null ? other$validEndTime != null : !this$validEndTime.equals(other$validEndTime))
                return false;
            Object this$typeKey = this.getTypeKey();
            Object other$typeKey = other.getTypeKey();
            if (this$typeKey == null ? other$typeKey != null : !this$typeKey.equals(other$typeKey)) return false;
            Object this$typeName = this.getTypeName();
            Object other$typeName = other.getTypeName();
            if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName)) return false;
            Object this$typeCategory = this.getTypeCategory();
            Object other$typeCategory = other.getTypeCategory();
            if (this$typeCategory == null ? other$typeCategory != null : !this$typeCategory.equals(other$typeCategory))
                return false;
            Object this$originalUnitPrice = this.getOriginalUnitPrice();
            Object other$originalUnitPrice = other.getOriginalUnitPrice();
            if (this$originalUnitPrice == null ? other$originalUnitPrice != null : !this$originalUnitPrice.equals(other$originalUnitPrice))
                return false;
            Object this$currentUnitPrice = this.getCurrentUnitPrice();
            Object other$currentUnitPrice = other.getCurrentUnitPrice();
            if (this$currentUnitPrice == null ? other$currentUnitPrice != null : !this$currentUnitPrice.equals(other$currentUnitPrice))
                return false;
            Object this$unitPricePeriod = this.getUnitPricePeriod();
            Object other$unitPricePeriod = other.getUnitPricePeriod();
            if (this$unitPricePeriod == null ? other$unitPricePeriod != null : !this$unitPricePeriod.equals(other$unitPricePeriod))
                return false;
            Object this$sellTyperemark = this.getSellTyperemark();
            Object other$sellTyperemark = other.getSellTyperemark();
            if (this$sellTyperemark == null ? other$sellTyperemark != null : !this$sellTyperemark.equals(other$sellTyperemark))
                return false;
            Object this$sellTypeValidStartTime = this.getSellTypeValidStartTime();
            Object other$sellTypeValidStartTime = other.getSellTypeValidStartTime();
            if (this$sellTypeValidStartTime == null ? other$sellTypeValidStartTime != null : !this$sellTypeValidStartTime.equals(other$sellTypeValidStartTime))
                return false;
            Object this$sellTypeValidEndTime = this.getSellTypeValidEndTime();
            Object other$sellTypeValidEndTime = other.getSellTypeValidEndTime();
            if (this$sellTypeValidEndTime == null ? other$sellTypeValidEndTime != null : !this$sellTypeValidEndTime.equals(other$sellTypeValidEndTime))
                return false;
            Object this$priceDesc = this.getPriceDesc();
            Object other$priceDesc = other.getPriceDesc();
            if (this$priceDesc == null ? other$priceDesc != null : !this$priceDesc.equals(other$priceDesc))
                return false;
            Object this$experienceIdAndfitAgesList = this.getExperienceIdAndfitAgesList();
            Object other$experienceIdAndfitAgesList = other.getExperienceIdAndfitAgesList();
            // Nested lists compared in order: the same items in a different order, or a null list
            // against an empty one, make the entries unequal.
            if (this$experienceIdAndfitAgesList == null ? other$experienceIdAndfitAgesList != null : !this$experienceIdAndfitAgesList.equals(other$experienceIdAndfitAgesList))
                return false;
            // Reached only when every field matched.
            return true;
        }

        /**
         * Same role as the outer canEqual: true for ListBean and its subclasses, so an override in
         * a subclass keeps equals symmetric.
         */
        protected boolean canEqual(Object other) {
            return other instanceof ListBean;
        }

        /**
         * Mixes every field in the same order as equals, so equal entries always hash alike;
         * BigDecimal.hashCode also depends on scale, which keeps it in step with the
         * scale-sensitive equals above.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            Object $id = this.getId();
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            Object $sellTypeKey = this.getSellTypeKey();
            result = result * PRIME + ($sellTypeKey == null ? 43 : $sellTypeKey.hashCode());
            Object $remark = this.getRemark();
            result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
            Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            Object $subTitle = this.getSubTitle();
            result = result * PRIME + ($subTitle == null ? 43 : $subTitle.hashCode());
            Object $slogan = this.getSlogan();
            result = result * PRIME + ($slogan == null ? 43 : $slogan.hashCode());
            Object $applyLimit = this.getApplyLimit();
            result = result * PRIME + ($applyLimit == null ? 43 : $applyLimit.hashCode());
            Object $applyCnt = this.getApplyCnt();
            result = result * PRIME + ($applyCnt == null ? 43 : $applyCnt.hashCode());
            Object $discountInfo = this.getDiscountInfo();
            result = result * PRIME + ($discountInfo == null ? 43 : $discountInfo.hashCode());
            Object $giftInfo = this.getGiftInfo();
            result = result * PRIME + ($giftInfo == null ? 43 : $giftInfo.hashCode());
            Object $introVideo = this.getIntroVideo();
            result = result * PRIME + ($introVideo == null ? 43 : $introVideo.hashCode());
            Object $introNote = this.getIntroNote();
            result = result * PRIME + ($introNote == null ? 43 : $introNote.hashCode());
            Object $introMaterial = this.getIntroMaterial();
            result = result * PRIME + ($introMaterial == null ? 43 : $introMaterial.hashCode());
            Object $content = this.getContent();
            result = result * PRIME + ($content == null ? 43 : $content.hashCode());
            Object $fitAges = this.getFitAges();
            result = result * PRIME + ($fitAges == null ? 43 : $fitAges.hashCode());
            Object $seqNo = this.getSeqNo();
            result = result * PRIME + ($seqNo == null ? 43 : $seqNo.hashCode());
            long $periodDays = this.getPeriodDays();
            // Folds the 64-bit value into 32 bits by XOR of its high and low halves, the same
            // result as Long.hashCode; for periodDays = 30 the high half is 0 and it adds 30,
            // while for -1 the two halves are all ones and XOR to 0.
            result = result * PRIME + (int) ($periodDays >>> 32 ^ $periodDays);
            Object $originalPrice = this.getOriginalPrice();
            result = result * PRIME + ($originalPrice == null ? 43 : $originalPrice.hashCode());
            Object $currentPrice = this.getCurrentPrice();
            result = result * PRIME + ($currentPrice == null ? 43 : $currentPrice.hashCode());
            Object $regStartTime = this.getRegStartTime();
            result = result * PRIME + ($regStartTime == null ? 43 : $regStartTime.hashCode());
            Object $regEndTime = this.getRegEndTime();
            result = result * PRIME + ($regEndTime == null ? 43 : $regEndTime.hashCode());
            Object $onlineStartTime = this.getOnlineStartTime();
            result = result * PRIME + ($onlineStartTime == null ? 43 : $onlineStartTime.hashCode());
            Object $onlineEndTime = this.getOnlineEndTime();
            result = result * PRIME + ($onlineEndTime == null ? 43 : $onlineEndTime.hashCode());
            // The flag adds 79 when true and 97 when false; the two differ by 18, and since 59 is
            // odd every later multiplication keeps that difference nonzero, so flipping
            // includeWeekends always changes the final hash.
            result = result * PRIME + (this.isIncludeWeekends() ? 79 : 97);
            Object $validStartTime = this.getValidStartTime();
            result = result * PRIME + ($validStartTime == null ? 43 : $validStartTime.hashCode());
            Object $validEndTime = this.getValidEndTime();
            result = result * PRIME + ($validEndTime == null ? 43 : $validEndTime.hashCode());
            Object $typeKey = this.getTypeKey();
            result = result * PRIME + ($typeKey == null ? 43 : $typeKey.hashCode());
            Object $typeName = this.getTypeName();
            result = result * PRIME + ($typeName == null ? 43 : $typeName.hashCode());
            Object $typeCategory = this.getTypeCategory();
            result = result * PRIME + ($typeCategory == null ? 43 : $typeCategory.hashCode());
            Object $originalUnitPrice = this.getOriginalUnitPrice();
            result = result * PRIME + ($originalUnitPrice == null ? 43 : $originalUnitPrice.hashCode());
            Object $currentUnitPrice = this.getCurrentUnitPrice();
            result = result * PRIME + ($currentUnitPrice == null ? 43 : $currentUnitPrice.hashCode());
            Object $unitPricePeriod = this.getUnitPricePeriod();
            result = result * PRIME + ($unitPricePeriod == null ? 43 : $unitPricePeriod.hashCode());
            Object $sellTyperemark = this.getSellTyperemark();
            result = result * PRIME + ($sellTyperemark == null ? 43 : $sellTyperemark.hashCode());
            Object $sellTypeValidStartTime = this.getSellTypeValidStartTime();
            result = result * PRIME + ($sellTypeValidStartTime == null ? 43 : $sellTypeValidStartTime.hashCode());
            Object $sellTypeValidEndTime = this.getSellTypeValidEndTime();
            result = result * PRIME + ($sellTypeValidEndTime == null ? 43 : $sellTypeValidEndTime.hashCode());
            Object $priceDesc = this.getPriceDesc();
            result = result * PRIME + ($priceDesc == null ? 43 : $priceDesc.hashCode());
            // The nested list adds List.hashCode, which combines each item's hashCode in order, so
            // toggling one item's select flag changes this entry's hash as well.
            Object $experienceIdAndfitAgesList = this.getExperienceIdAndfitAgesList();
            result = result * PRIME + ($experienceIdAndfitAgesList == null ? 43 : $experienceIdAndfitAgesList.hashCode());
            // Overflow wraps in int arithmetic; only the rule that equal entries produce equal
            // hashes matters here.
            return result;
        }

        /**
         * Item of the nested list: an id string, an age string and a selection flag. It implements
         * Serializable while its enclosing ListBean and the outer response class declare no such
         * interface, so Java serialization applies to these items on their own but not to the
         * types that contain them.
         */
        @Data
        public static class ExperienceIdAndfitAgesListBean implements Serializable {

            /**
             * Stored as given with no checks; equality on it is exact string equality.
             */
            private String upAbiSellId;
            private String fitAges;
            /**
             * Field named isSelect with getter isSelect() and setter setSelect, so tools that map
             * properties by accessor name see a property called select rather than isSelect.
             */
            private boolean isSelect;

            /**
             * Equality covers the id, the age text and the flag, so the same item in selected and
             * unselected states is not equal; List.equals, contains and indexOf on lists of these
             * items therefore depend on the current selection.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof ExperienceIdAndfitAgesListBean)) return false;
                ExperienceIdAndfitAgesListBean other = (ExperienceIdAndfitAgesListBean) o;
                // Asking the other side's canEqual keeps equality symmetric if a subclass narrows
                // it.
                if (!other.canEqual(this)) return false;
                Object this$upAbiSellId = this.getUpAbiSellId();
                Object other$upAbiSellId = other.getUpAbiSellId();
                if (this$upAbiSellId == null ? other$upAbiSellId != null : !this$upAbiSellId.equals(other$upAbiSellId))
                    return false;
                Object this$fitAges = this.getFitAges();
                Object other$fitAges = other.getFitAges();
                if (this$fitAges == null ? other$fitAges != null : !this$fitAges.equals(other$fitAges)) return false;
                // Primitive comparison made last, reached only after both strings matched.
                if (this.isSelect() != other.isSelect()) return false;
                return true;
            }

            /**
             * True for this class and its subclasses.
             */
            protected boolean canEqual(Object other) {
                return other instanceof ExperienceIdAndfitAgesListBean;
            }

            /**
             * Worked example with both strings null and the flag false: 1*59+43 = 102, then
             * 102*59+43 = 6061, then 6061*59+97 = 357696; with the flag true the last step adds 79
             * instead, giving 357678.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                Object $upAbiSellId = this.getUpAbiSellId();
                result = result * PRIME + ($upAbiSellId == null ? 43 : $upAbiSellId.hashCode());
                Object $fitAges = this.getFitAges();
                result = result * PRIME + ($fitAges == null ? 43 : $fitAges.hashCode());
                // Because the flag takes part in the hash, changing it on an item already held in
                // a HashSet or used as a HashMap key moves it to a different hash, so lookups for
                // it fail until it is removed before the change and added again after.
                result = result * PRIME + (this.isSelect() ? 79 : 97);
                return result;
            }

            public void setFitAges(String fitAges) {
                this.fitAges = fitAges;
            }

            /**
             * Writes a field that equals and hashCode read, so calling it changes this item's
             * equality and hash and those of any ListBean that holds it.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setUpAbiSellId(String upAbiSellId) {
                this.upAbiSellId = upAbiSellId;
            }

            /**
             * Prints the flag under the label isSelect, read through isSelect(), alongside the two
             * strings, which print as "null" when unset.
             */
            @Override
            public String toString() {
                return "LessonPackageResponse.ListBean.ExperienceIdAndfitAgesListBean(upAbiSellId=" + this.getUpAbiSellId() + ", fitAges=" + this.getFitAges() + ", isSelect=" + this.isSelect() + ")";
            }

            public String getUpAbiSellId() {
                return this.upAbiSellId;
            }

            public String getFitAges() {
                return this.fitAges;
            }

            /**
             * Returns false until setSelect(true) is called.
             */
            public boolean isSelect() {
                return this.isSelect;
            }
        }
    }
}
