// Stand-in for the galtatra connector SDK's custom command runner (the SDK part is not in the tree). The terminal's
// custom commands are not rebuilt: the answer repeats the operation and command of the request.
package ru.galtatra.connector.lib;

final class CustomCommand {
    SAParam Execute(SAParam request) {
        SAParam answer = new SAParam();
        answer.putString(SAParam.ID.SAF_OPER_ID, request.getString(SAParam.ID.SAF_OPER_ID));
        answer.putString(SAParam.ID.SAF_CMD_MODE2, request.getString(SAParam.ID.SAF_CMD_MODE2));
        return answer;
    }

    void Release() {
    }
}
