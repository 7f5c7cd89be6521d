package com.torvadex.lingqiwallpaper.bean;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b#\u0018\0B\u0007\u00a2\u0006\u0004\b\"\u0010#R\u001b\u0010\u0002\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0002\u0010\u0003\u001a\u0004\b\u0004\u0010\u0005R\u001b\u0010\u0006\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0003\u001a\u0004\b\u0007\u0010\u0005R\u001b\u0010\b\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\u0003\u001a\u0004\b\t\u0010\u0005R\u001b\u0010\n\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\n\u0010\u0003\u001a\u0004\b\u000b\u0010\u0005R\u001b\u0010\f\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\f\u0010\u0003\u001a\u0004\b\r\u0010\u0005R\u001b\u0010\u000e\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000e\u0010\u0003\u001a\u0004\b\u000f\u0010\u0005R\u001b\u0010\u0010\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0010\u0010\u0003\u001a\u0004\b\u0011\u0010\u0005R\u001b\u0010\u0012\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0003\u001a\u0004\b\u0013\u0010\u0005R\u001b\u0010\u0014\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0003\u001a\u0004\b\u0015\u0010\u0005R\u001b\u0010\u0016\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0003\u001a\u0004\b\u0017\u0010\u0005R\u001b\u0010\u0018\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0003\u001a\u0004\b\u0019\u0010\u0005R\u001b\u0010\u001a\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001a\u0010\u0003\u001a\u0004\b\u001b\u0010\u0005R\u001b\u0010\u001c\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001c\u0010\u0003\u001a\u0004\b\u001d\u0010\u0005R\u001b\u0010\u001e\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001e\u0010\u0003\u001a\u0004\b\u001f\u0010\u0005R\u001b\u0010 \u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b \u0010\u0003\u001a\u0004\b!\u0010\u0005\u00a8\u0006$", d2 = {"Lcom/torvadex/lingqiwallpaper/bean/PrivacyPolicyBean;", "", "adDownload", "Ljava/lang/String;", "getAdDownload", "()Ljava/lang/String;", "agreement", "getAgreement", "anima", "getAnima", "auraDownload", "getAuraDownload", "balance", "getBalance", "contract", "getContract", "copyright", "getCopyright", "creativity", "getCreativity", "dynamicConfig", "getDynamicConfig", "freeDownload", "getFreeDownload", "interactiveConfig", "getInteractiveConfig", "payDownload", "getPayDownload", "policy", "getPolicy", "power", "getPower", "recharge", "getRecharge", "<init>", "()V", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class PrivacyPolicyBean {

    @Nullable
    public String adDownload;

    @Nullable
    public String agreement;

    @Nullable
    public String anima;

    @Nullable
    public String auraDownload;

    @Nullable
    public String balance;

    @Nullable
    public String contract;

    @Nullable
    public String copyright;

    @Nullable
    public String creativity;

    @Nullable
    public String dynamicConfig;

    @Nullable
    public String freeDownload;

    @Nullable
    public String interactiveConfig;

    @Nullable
    public String payDownload;

    @Nullable
    public String policy;

    @Nullable
    public String power;

    @Nullable
    public String recharge;

    @Nullable
    public final String getAdDownload() {
        return this.adDownload;
    }

    @Nullable
    public final String getAgreement() {
        return this.agreement;
    }

    @Nullable
    public final String getAnima() {
        return this.anima;
    }

    @Nullable
    public final String getAuraDownload() {
        return this.auraDownload;
    }

    @Nullable
    public final String getBalance() {
        return this.balance;
    }

    @Nullable
    public final String getContract() {
        return this.contract;
    }

    @Nullable
    public final String getCopyright() {
        return this.copyright;
    }

    @Nullable
    public final String getCreativity() {
        return this.creativity;
    }

    @Nullable
    public final String getDynamicConfig() {
        return this.dynamicConfig;
    }

    @Nullable
    public final String getFreeDownload() {
        return this.freeDownload;
    }

    @Nullable
    public final String getInteractiveConfig() {
        return this.interactiveConfig;
    }

    @Nullable
    public final String getPayDownload() {
        return this.payDownload;
    }

    @Nullable
    public final String getPolicy() {
        return this.policy;
    }

    @Nullable
    public final String getPower() {
        return this.power;
    }

    @Nullable
    public final String getRecharge() {
        return this.recharge;
    }
}
