// Stand-in for XUpdate: prompt settings handed to the app's IUpdatePrompter; the app's prompter sets its own look.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
