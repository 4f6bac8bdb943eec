/*
 * Callback base class whose methods are all empty, so a caller subclasses it and overrides only
 * the change notifications it cares about. By parameter name, each passes the old value first and
 * then one or more new values. The three-argument overloads add an effect or compensation value.
 */
package com.valmezo.zylink.yclight;

public class YCLightListener {

    public void OnSyncChanged(int oldval,int newval){

    }

    public void OnLightChanged(int oldval,int newval){

    }

    public void OnCCTSpecInfoChanged(int oldS,int newS){

    }

    public void OnCCTSpecInfoChanged(int oldS,int newS,int newFx){

    }

    /**
     * Carries the old temperature plus both the new temperature and the new compensation.
     */
    public void OnCCTInfoChanged(int oldT,int newt,int newCp){

    }

    public void OnRGBSpecInfoChanged(int oldS,int newS){

    }

    public void OnRGBSpecInfoChanged(int oldS,int newS,int newFx){

    }

    public void OnWarningLightSpecInfoChanged(int oldS,int newS){

    }

    public void OnWarningLightSpecInfoChanged(int oldS,int newS,int newFx){

    }

    public void OnHisInfoChanged(int oldS,int newSat,int newHue){

    }

    public void OnChannelChanged(int oldval,int newval){

    }
}
