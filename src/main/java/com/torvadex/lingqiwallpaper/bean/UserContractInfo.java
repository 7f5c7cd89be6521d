package com.torvadex.lingqiwallpaper.bean;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0011\u0018\0B\u0007\u00a2\u0006\u0004\b\u0010\u0010\u0011R\u001b\u0010\u0002\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0002\u0010\u0003\u001a\u0004\b\u0004\u0010\u0005R\u001b\u0010\u0006\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0003\u001a\u0004\b\u0007\u0010\u0005R\u001b\u0010\b\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\u0003\u001a\u0004\b\t\u0010\u0005R\u001b\u0010\n\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\n\u0010\u0003\u001a\u0004\b\u000b\u0010\u0005R\u001b\u0010\f\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\f\u0010\u0003\u001a\u0004\b\r\u0010\u0005R\u001b\u0010\u000e\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000e\u0010\u0003\u001a\u0004\b\u000f\u0010\u0005\u00a8\u0006\u0012", d2 = {"Lcom/torvadex/lingqiwallpaper/bean/UserContractInfo;", "", "contractMobile", "Ljava/lang/String;", "getContractMobile", "()Ljava/lang/String;", "contractName", "getContractName", "id", "getId", "salaryAccount", "getSalaryAccount", "state", "getState", "uuid", "getUuid", "<init>", "()V", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class UserContractInfo {

    @Nullable
    public String contractMobile;

    @Nullable
    public String contractName;

    @Nullable
    public String id;

    @Nullable
    public String salaryAccount;

    @Nullable
    public String state;

    @Nullable
    public String uuid;

    @Nullable
    public final String getContractMobile() {
        return this.contractMobile;
    }

    @Nullable
    public final String getContractName() {
        return this.contractName;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getSalaryAccount() {
        return this.salaryAccount;
    }

    @Nullable
    public final String getState() {
        return this.state;
    }

    @Nullable
    public final String getUuid() {
        return this.uuid;
    }
}
