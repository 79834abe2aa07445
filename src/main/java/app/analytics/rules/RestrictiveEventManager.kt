/*
 * Builds an in-memory table of per-event parameter rules from the app settings JSON and answers
 * lookups against it. loadRules parses the settings, clears both collections, then walks each
 * top-level key: it adds a rule when the key has a restrictive_param object, and marks the key
 * deactivated when it has process_event_name. getMatchedRuleType scans a copy of the rule list for
 * a rule with the same event name and returns the value stored under the given parameter. While
 * CrashReporter reports this object as crashing, loadRules changes nothing and getMatchedRuleType
 * returns null.
 */
package app.analytics.rules

import android.util.Log
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet
import platform.AppSettingsManager
import platform.JsonUtil
import core.SdkContext
import crash.CrashReporter

object RestrictiveEventManager {
    val TAG: String = RestrictiveEventManager::class.java.canonicalName
    var isEnabled = false
    /**
     * Filled only by loadRules; readers iterate a copy of it rather than this list, which is
     * cleared and refilled on every successful parse.
     */
    val rules = ArrayList<RestrictiveRule>()
    /**
     * Holds names of events whose config has a process_event_name entry, whatever its value; a
     * copy-on-write set, so iteration sees a snapshot while loadRules clears and refills it.
     */
    val deactivatedEvents: MutableSet<String> = CopyOnWriteArraySet()

    fun loadRules() {
        if (!CrashReporter.isCrashing(this)) {
            try {
                val appSettings = AppSettingsManager.getAppSettings(SdkContext.getApplicationContext(), false)
                // Returning here happens before anything is cleared, so rules from an earlier load
                // stay in effect.
                if (appSettings == null) {
                    return
                }
                val restrictiveSetting = appSettings.settingsJson
                if (!restrictiveSetting.isNullOrEmpty()) {
                    // Parsing comes before the clears, so malformed JSON throws into the catch
                    // below and also leaves the earlier rules untouched.
                    val jsonObject = JSONObject(restrictiveSetting)
                    rules.clear()
                    deactivatedEvents.clear()
                    val keys = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // getJSONObject throws for a non-object value, which ends the loop in the
                        // catch and keeps only the keys handled before it.
                        val restrictiveConfig = jsonObject.getJSONObject(key)
                        if (restrictiveConfig != null) {
                            val param = restrictiveConfig.optJSONObject("restrictive_param")
                            val rule = RestrictiveRule()
                            rule.eventName = key
                            rule.restrictiveParams = HashMap()
                            // A key without restrictive_param gets no rule but can still be
                            // deactivated. Example:
                            // {"purchase":{"restrictive_param":{"card":"1"}},"login":{"process_event_name":"x"}}
                            // gives one rule for purchase and deactivates only login.
                            if (param != null) {
                                rule.restrictiveParams = JsonUtil.toMap(param)
                                rules.add(rule)
                            }
                            if (restrictiveConfig.has("process_event_name")) {
                                deactivatedEvents.add(key)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // malformed settings are ignored
            } catch (t: Throwable) {
                CrashReporter.handleThrowable(t, this)
            }
        }
    }

    /**
     * With the example above, ("purchase", "card") returns "1", while ("login", "card") and
     * ("purchase", "email") return null.
     */
    fun getMatchedRuleType(eventName: String?, param: String?): String? {
        if (CrashReporter.isCrashing(this)) {
            return null
        }
        return try {
            // Iterates a snapshot rather than the shared list that loadRules clears and refills.
            val rules = ArrayList(rules)
            for (rule in rules) {
                if (rule != null && eventName == rule.eventName) {
                    for (key in rule.restrictiveParams.keys) {
                        if (param == key) {
                            return rule.restrictiveParams[key]
                        }
                    }
                }
            }
            null
        } catch (e: Exception) {
            Log.w(TAG, "getMatchedRuleType failed", e)
            null
        } catch (t: Throwable) {
            CrashReporter.handleThrowable(t, this)
            null
        }
    }

    class RestrictiveRule {
        lateinit var eventName: String
        lateinit var restrictiveParams: HashMap<String, String>
    }
}
