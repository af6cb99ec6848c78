/*
 * Stores a single int login value, which defaults to 0 until setLogin assigns it.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

public class FlagLoginBean extends BaseBean {
    private int login;

    public int getLogin() {
        return login;
    }

    public void setLogin(int login) {
        this.login = login;
    }
}
