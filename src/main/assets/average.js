// Adds a row of value and credit inputs to the table.
function addRow() {
  var row = document.getElementById('rows').insertRow(-1);
  row.innerHTML = '<td><input type="number" step="0.01" class="value"></td>'
    + '<td><input type="number" step="0.5" class="credits"></td>';
}

// Writes the credit-weighted average of the filled rows into the result.
function calculate() {
  var values = document.getElementsByClassName('value');
  var credits = document.getElementsByClassName('credits');
  var sum = 0, total = 0;
  for (var i = 0; i < values.length; i++) {
    var value = parseFloat(values[i].value), weight = parseFloat(credits[i].value);
    if (!isNaN(value) && !isNaN(weight)) {
      sum += value * weight;
      total += weight;
    }
  }
  document.getElementById('result').textContent = total > 0 ? (sum / total).toFixed(2) : '-';
}
