/*
 * Immutable entity carrying one int total, fixed at construction and only readable afterwards,
 * plus whatever BaseEntity supplies.
 */
package com.dorratec.vega.data.team.bean;

import com.dorratec.net.BaseEntity;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class TeamContent extends BaseEntity {
    public static final int $stable = 0;
    private final int total;

    public TeamContent(int total) {
        this.total = total;
    }

    public final int getTotal() {
        return total;
    }
}
