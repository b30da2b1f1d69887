/*
 * Captures UserData as a Gson type, and the constructor ignores its argument.
 */
package dortania.utils.storage;

import com.google.gson.reflect.TypeToken;

import dortania.model.data.UserData;

public class UserDataTypeToken extends TypeToken<UserData> {
    public UserDataTypeToken(SharedPrefManager sharedPrefManager) {
    }
}
