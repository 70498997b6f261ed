// Stand-in for the QuickBlox Android SDK (quickblox-android-sdk-users), which no registry here serves.
package com.quickblox.users.model;

public class QBUser {
    private Integer id;
    private final String login;
    private final String password;

    public QBUser(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    /** Users here sign up with a login and password only, so they have no email. */
    public String getEmail() {
        return null;
    }

    /** Users here sign up with a login and password only, so they have no full name. */
    public String getFullName() {
        return null;
    }

    @Override
    public String toString() {
        return "QBUser{id=" + id + ", login=" + login + "}";
    }
}
