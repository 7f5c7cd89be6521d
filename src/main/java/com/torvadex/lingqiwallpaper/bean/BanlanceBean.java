/*
 * Holds an account's money figures together with two lists that can be paged. The outer bean keeps
 * the totals and counts, and its nested detail type is a list row that a multi-type adapter can
 * show. Every field is public and also has a plain getter and setter, so both forms read the same
 * value. Nothing is checked or copied on the way in.
 */
package com.torvadex.lingqiwallpaper.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.math.BigDecimal;
import java.util.List;

/** The balance with one page of its details or of the subordinates, as the request asked. */
public class BanlanceBean {
    /**
     * BigDecimal keeps the amounts exact, with no binary rounding. Any of these three may be null
     * when the response leaves it out.
     */
    public BigDecimal nowMoney;
    public BigDecimal accumulatedIncome;
    public BigDecimal accumulatedWithdrawDeposit;
    /**
     * These are Integer rather than int, so an absent count stays null instead of 0. Nothing here
     * ties these counts to the sizes of the lists below.
     */
    public Integer detailsNumber;
    public Integer subordinateNumber;
    /**
     * Either list may be null, since no default list is created.
     */
    public List<BanlanceDetail> detailList;
    public List<SubordinateBean> subordinateList;

    public BigDecimal getNowMoney() {
        return this.nowMoney;
    }

    public void setNowMoney(BigDecimal nowMoney) {
        this.nowMoney = nowMoney;
    }

    public BigDecimal getAccumulatedIncome() {
        return this.accumulatedIncome;
    }

    public void setAccumulatedIncome(BigDecimal accumulatedIncome) {
        this.accumulatedIncome = accumulatedIncome;
    }

    public BigDecimal getAccumulatedWithdrawDeposit() {
        return this.accumulatedWithdrawDeposit;
    }

    public void setAccumulatedWithdrawDeposit(BigDecimal accumulatedWithdrawDeposit) {
        this.accumulatedWithdrawDeposit = accumulatedWithdrawDeposit;
    }

    public Integer getDetailsNumber() {
        return this.detailsNumber;
    }

    public void setDetailsNumber(Integer detailsNumber) {
        this.detailsNumber = detailsNumber;
    }

    public Integer getSubordinateNumber() {
        return this.subordinateNumber;
    }

    public void setSubordinateNumber(Integer subordinateNumber) {
        this.subordinateNumber = subordinateNumber;
    }

    public List<BanlanceDetail> getDetailList() {
        return this.detailList;
    }

    public void setDetailList(List<BanlanceDetail> detailList) {
        this.detailList = detailList;
    }

    public List<SubordinateBean> getSubordinateList() {
        return this.subordinateList;
    }

    public void setSubordinateList(List<SubordinateBean> subordinateList) {
        this.subordinateList = subordinateList;
    }

    /**
     * One row of the details list. money and remainMoney are exact BigDecimal values, and
     * createdTime is kept as the string received, not parsed.
     */
    public static class BanlanceDetail implements MultiItemEntity {
        public Integer type;
        public String name;
        public BigDecimal money;
        public BigDecimal remainMoney;
        public String createdTime;

        public Integer getType() {
            return this.type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public BigDecimal getMoney() {
            return this.money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }

        public BigDecimal getRemainMoney() {
            return this.remainMoney;
        }

        public void setRemainMoney(BigDecimal remainMoney) {
            this.remainMoney = remainMoney;
        }

        public String getCreatedTime() {
            return this.createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        /**
         * Always 1, so every detail row gets the same view type in a multi-type adapter.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
